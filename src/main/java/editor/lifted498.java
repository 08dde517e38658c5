package editor;

/** The same step as lifted486, for another alternative of unfix-Ids. */
final class lifted498 extends lifted486
{
  public static final lifted498 instance = new lifted498();
}
