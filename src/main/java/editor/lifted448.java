package editor;

/** The same step as lifted433, for another alternative of load-Objects. */
final class lifted448 extends lifted433
{
  public static final lifted448 instance = new lifted448();
}
