package editor;

/** The same step as lifted486, for another alternative of unfix-Ids. */
final class lifted489 extends lifted486
{
  public static final lifted489 instance = new lifted489();
}
