package editor;

/** The same step as lifted431, for another alternative of load-Objects. */
final class lifted436 extends lifted431
{
  public static final lifted436 instance = new lifted436();
}
