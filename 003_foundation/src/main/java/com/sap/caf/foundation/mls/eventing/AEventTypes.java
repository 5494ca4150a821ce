/*
 * Declares the event type values as single-bit flags, so one type can combine several flags with
 * bitwise OR and be tested with a mask. The constants are protected, and subclasses such as Event
 * re-expose them. Event.isOfType and getEventTypeText both test (type & mask) == mask against
 * these values.
 */
package com.sap.caf.foundation.mls.eventing;

/**
 * This class defines all kind of event types and their values.
 */
public class AEventTypes {
	
	/**
	 * Example: a type of MODEL_ELEMENT_CREATED | COMPOSITE_EVENT = 0x11 matches the mask 0x10 and
	 * the mask 0x1. A type of 0x10 alone fails the mask 0x11.
	 */
	protected final static int COMPOSITE_EVENT			= 0x0000001;
	protected final static int INHERITED_TARGET		    = 0x0000002;
	protected final static int STATUS_OK				= 0x0000004;
	protected final static int STATUS_FAILED			= 0x0000008;


	protected final static int MODEL_ELEMENT_CREATED    = 0x0000010;
	/**
	 * Takes bit 0x0400000, which sits among the project flags rather than in listing order. Any
	 * new flag must pick a bit that no other constant here uses.
	 */
	protected final static int MODEL_ELEMENT_INITIALIZED        = 0x0400000;
	protected final static int MODEL_ELEMENT_READ			    = 0x0000020;
	protected final static int MODEL_ELEMENT_UPDATED			= 0x0000040;
	protected final static int MODEL_ELEMENT_DELETED	= 0x0000080;

	protected final static int MODEL_ELEMENT_ATTRIBUTE_READ     = 0x0000100;
	protected final static int MODEL_ELEMENT_ATTRIBUTE_UPDATED  = 0x0000200;

	protected final static int MODEL_ELEMENT_RELATION_READ      = 0x0000400;
	protected final static int MODEL_ELEMENT_RELATION_UPDATED   = 0x0000800;
	protected final static int MODEL_ELEMENT_RELATION_REMOVED   = 0x0001000;

	protected final static int MODEL_ELEMENT_RELATION_COLLECTION_READ      	   = 0x0002000;
	protected final static int MODEL_ELEMENT_RELATION_COLLECTION_UPDATED       = 0x0004000;
	protected final static int MODEL_ELEMENT_RELATION_COLLECTION_ADDED         = 0x0008000;
	protected final static int MODEL_ELEMENT_RELATION_COLLECTION_REMOVED       = 0x0010000;
	protected final static int MODEL_ELEMENT_RELATION_COLLECTION_CLEARED       = 0x0020000;
	
	protected final static int MODEL_STORED             = 0x0040000;
	protected final static int MODEL_LOADED				= 0x0080000;			
	protected final static int MODEL_VALIDITY_CHANGED	= 0x1000000;

	
	/**
	 * This is the highest bit in use. Free bits remain up to 0x40000000, since 0x80000000 would
	 * make the int negative.
	 */
	protected final static int MODEL_UNLOADED       	= 0x10000000;
	
	protected final static int PROJECT_ADDED         	= 0x0100000;
	protected final static int PROJECT_REMOVED       	= 0x0200000;
	protected final static int PROJECT_MODIFIED      	= 0x0800000;
	
	protected final static int MODEL_ELEMENT_RELATION_COLLECTION_REORDERED = 0x2000000;	

	protected final static int MODEL_ELEMENT_DISPOSED 	= 0x4000000;
	
	protected final static int INTERACTION_EVENT 	= 0x8000000;
	
}
