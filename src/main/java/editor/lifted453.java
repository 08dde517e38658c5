package editor;

/** The same step as lifted433, for another alternative of load-Objects. */
final class lifted453 extends lifted433
{
  public static final lifted453 instance = new lifted453();
}
