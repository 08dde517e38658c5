package editor;

/** The same step as lifted433, for another alternative of load-Objects. */
final class lifted443 extends lifted433
{
  public static final lifted443 instance = new lifted443();
}
