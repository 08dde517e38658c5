package editor;

/** The same step as lifted431, for another alternative of load-Objects. */
final class lifted446 extends lifted431
{
  public static final lifted446 instance = new lifted446();
}
