package editor;

/** The same step as lifted429, for another alternative of load-Objects. */
final class lifted434 extends lifted429
{
  public static final lifted434 instance = new lifted434();
}
