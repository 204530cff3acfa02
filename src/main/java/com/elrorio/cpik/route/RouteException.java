/*
 * Checked exception for route operations; the four constructors only forward a message, a cause,
 * both or neither to Exception.
 */
package com.elrorio.cpik.route;

public class RouteException extends Exception
{
    private static final long serialVersionUID = 8668617102332506733L;

    public RouteException()
    {
        super();
    }

    public RouteException( String detailMessage )
    {
        super( detailMessage );
    }

    public RouteException( Throwable throwable )
    {
        super( throwable );
    }

    public RouteException( String detailMessage,
            Throwable throwable )
    {
        super( detailMessage,
                throwable );
    }
}
