package editor;

/** The same step as lifted430, for another alternative of load-Objects. */
final class lifted450 extends lifted430
{
  public static final lifted450 instance = new lifted450();
}
