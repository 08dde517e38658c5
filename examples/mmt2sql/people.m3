MM([
  Type(Name("Person"), [], [
    Att(Name("name"), PrimType(Name("String")), [Unique()]),
    Att(Name("age"), PrimType(Name("Int")), [Optional()]),
    Att(Name("nickname"), PrimType(Name("String")), [Optional()]),
    Att(Name("friends"), DeclType(Name("Person")), [Plural()])
  ]),
  Type(Name("Address"), [], [
    Att(Name("street"), PrimType(Name("String")), [])
  ])
])
