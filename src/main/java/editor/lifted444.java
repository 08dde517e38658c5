package editor;

/** The same step as lifted429, for another alternative of load-Objects. */
final class lifted444 extends lifted429
{
  public static final lifted444 instance = new lifted444();
}
