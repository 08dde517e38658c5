package editor;

/** The same rendering as lifted564, for another attempt of get-Sub-Type-Query. */
final class lifted566 extends lifted564
{
  public static final lifted566 instance = new lifted566();
}
