package editor;

/** The same filter as lifted1047. */
final class lifted1048 extends lifted1047
{
  public static final lifted1048 instance = new lifted1048();
}
