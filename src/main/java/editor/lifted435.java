package editor;

/** The same step as lifted430, for another alternative of load-Objects. */
final class lifted435 extends lifted430
{
  public static final lifted435 instance = new lifted435();
}
