package editor;

/** The same step as lifted430, for another alternative of load-Objects. */
final class lifted445 extends lifted430
{
  public static final lifted445 instance = new lifted445();
}
