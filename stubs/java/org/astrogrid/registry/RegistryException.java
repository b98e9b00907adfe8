package org.astrogrid.registry;

/**
 * Stand-in for the registry client library's exception: a registry query failed.
 */
public class RegistryException extends Exception
{
    private static final long serialVersionUID = 1L;

    public RegistryException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public RegistryException(String message)
    {
        super(message);
    }
}
