package editor;

/** The same rendering as lifted564, for another attempt of get-Sub-Type-Query. */
final class lifted568 extends lifted564
{
  public static final lifted568 instance = new lifted568();
}
