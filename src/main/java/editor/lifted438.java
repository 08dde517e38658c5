package editor;

/** The same step as lifted433, for another alternative of load-Objects. */
final class lifted438 extends lifted433
{
  public static final lifted438 instance = new lifted438();
}
