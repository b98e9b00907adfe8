package beltenia.matching;

/**
 * A message meant for the user. {@link #isError()} tells whether it reports an error or is only a
 * notice.
 */
public class FriendlyException extends Exception
{
    private static final long serialVersionUID = 1L;

    private final boolean error;

    public FriendlyException(String message, boolean error)
    {
        super(message);
        this.error = error;
    }

    public boolean isError()
    {
        return error;
    }
}
