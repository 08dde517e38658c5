package editor;

/** The same closure as lifted81. */
final class lifted82 extends lifted81
{
}
