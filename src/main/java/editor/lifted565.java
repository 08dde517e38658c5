package editor;

/** The same rendering as lifted564, for another attempt of get-Sub-Type-Query. */
final class lifted565 extends lifted564
{
  public static final lifted565 instance = new lifted565();
}
