package com.sap.caf.foundation.interaction;

/**
 * Interface that describes the different types of responses to an interaction {@link IQuery}.
 */
public interface IResponseType {
	// /////////////////////////////////////////////////////////////////////////////
	// RESPONSES
	// /////////////////////////////////////////////////////////////////////////////

	// VOID responses with Status (for notification/information) 
    public final static int RESPONSE_TYPE_VOID_INFO		 = 0;
    /**
     * The values are not ordered by group; VOID_WARNING is 7 while VOID_ERROR is 6.
     */
    public final static int RESPONSE_TYPE_VOID_WARNING	 = 7;
    public final static int RESPONSE_TYPE_VOID_ERROR	 = 6;
    
    // BOOLEAN response with Status (for YesNoQuestion/Information)
    public final static int RESPONSE_TYPE_BOOLEAN_INFO    = 10;
    /**
     * The boolean status variants use 8 to 10, after the generic and choice codes.
     */
    public final static int RESPONSE_TYPE_BOOLEAN_WARNING = 8;
    public final static int RESPONSE_TYPE_BOOLEAN_ERROR   = 9;
    
    // BOOLEAN, INT, STRING responses (generic)
    public final static int RESPONSE_TYPE_BOOLEAN 		  = 1;
    public final static int RESPONSE_TYPE_INT 			  = 2;
    public final static int RESPONSE_TYPE_STRING 		  = 3;

    // CHOICE responses
    public final static int RESPONSE_TYPE_CHOICE			  = 4;
    public final static int RESPONSE_TYPE_MULTIPLE_CHOICE = 5;

	/**
	 * Get the response type of this query.
	 * 
	 * @return the response type
	 */
	public int getResponseType();
}
