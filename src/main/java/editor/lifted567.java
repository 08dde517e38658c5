package editor;

/** The same rendering as lifted564, for another attempt of get-Sub-Type-Query. */
final class lifted567 extends lifted564
{
  public static final lifted567 instance = new lifted567();
}
