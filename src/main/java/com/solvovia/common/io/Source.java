package com.solvovia.common.io;

import java.net.URI;

/**
 * Defines a single source from which data is being loaded.
 */
public interface Source
{
    /**
     * Tells what kind of location getSource refers to.
     */
    public enum Type {FILE,WEB,DATABASE};
    
    public Type getType();
    
    public URI getSource();
    
    public void setSource(URI source);
}
