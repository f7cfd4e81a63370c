package com.solvovia.common.io;

import java.io.IOException;
import java.io.InputStream;

/**
 * What counts as a line, byte or record in parseFrom and parseTo is up to each implementation.
 */
public interface InputStreamParser
{
    /**
     * Parse from a provided InputStream
     */
    public void parseInput(InputStream stream) throws IOException;

    /**
     * Parse starting at the ith line/byte/record of the file
     */
    public void parseFrom(int start);
    
    /**
     * Parse until the ith line/byte/record of the file
     */
    public void parseTo(int end);
}
