package editor;

/** The same step as lifted430, for another alternative of load-Objects. */
final class lifted440 extends lifted430
{
  public static final lifted440 instance = new lifted440();
}
