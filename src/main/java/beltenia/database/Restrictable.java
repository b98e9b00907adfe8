package beltenia.database;

/**
 * One search condition: a restrictable and the value it must have.
 */
public class Restrictable
{
    private final RestrictableName name;
    private final Object value;

    public Restrictable(RestrictableName name, Object value)
    {
        this.name = name;
        this.value = value;
    }

    public RestrictableName getName()
    {
        return name;
    }

    public Object getValue()
    {
        return value;
    }
}
