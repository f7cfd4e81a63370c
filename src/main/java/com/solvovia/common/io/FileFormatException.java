/*
 * IOException subtype with an optional message; both constructors simply delegate to IOException.
 */
package com.solvovia.common.io;

import java.io.IOException;

public class FileFormatException extends IOException
{
    static final long serialVersionIUD = -9432141L;

    public FileFormatException()
    {
        super();
    }

    public FileFormatException(String msg)
    {
        super(msg);
    }
}
