package editor;

/** The same step as lifted431, for another alternative of load-Objects. */
final class lifted441 extends lifted431
{
  public static final lifted441 instance = new lifted441();
}
