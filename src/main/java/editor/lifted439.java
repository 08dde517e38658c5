package editor;

/** The same step as lifted429, for another alternative of load-Objects. */
final class lifted439 extends lifted429
{
  public static final lifted439 instance = new lifted439();
}
