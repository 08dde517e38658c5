package editor;

/** The same step as lifted431, for another alternative of load-Objects. */
final class lifted451 extends lifted431
{
  public static final lifted451 instance = new lifted451();
}
