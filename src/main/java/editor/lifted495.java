package editor;

/** The same step as lifted486, for another alternative of unfix-Ids. */
final class lifted495 extends lifted486
{
  public static final lifted495 instance = new lifted495();
}
