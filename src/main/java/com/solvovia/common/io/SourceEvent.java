/*
 * Immutable event holding the reporting object and the previous and next Source values given to
 * the constructor, none of them checked for null.
 */
package com.solvovia.common.io;

public class SourceEvent
{
    private final Source previous;
    private final Source next;
    private final Object source;
    
    public SourceEvent(Object source, Source previous, Source next)
    {
        this.previous = previous;
        this.next = next;
        this.source = source;
    }

    public Source getPrevious()
    {
        return previous;
    }

    public Source getNext()
    {
        return next;
    }

    public Object getSource()
    {
        return source;
    }
}
