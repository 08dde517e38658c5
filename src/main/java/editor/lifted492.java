package editor;

/** The same step as lifted486, for another alternative of unfix-Ids. */
final class lifted492 extends lifted486
{
  public static final lifted492 instance = new lifted492();
}
