package editor;

/** The same closure as lifted81. */
final class lifted83 extends lifted81
{
}
