package editor;

/** The same step as lifted429, for another alternative of load-Objects. */
final class lifted449 extends lifted429
{
  public static final lifted449 instance = new lifted449();
}
