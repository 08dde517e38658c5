package editor;

/** The same step as lifted839, for purge-Process-Temp-Files' second attempt. */
final class lifted841 extends lifted839
{
  public static final lifted841 instance = new lifted841();
}
