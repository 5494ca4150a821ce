package com.sap.caf.foundation.common.utils;

/**
 * Defines the selection options with their display texts.
 */
public enum SelectionEnum {

	
	NONE(0), STRUCTURE(1), ATTRIBUTE(2), ASK(3);
	
	private int code = 0;
	
	/**
	 * These texts are both what toString produces and what getSelectionEnumByString accepts;
	 * changing one side alone breaks the round trip.
	 */
	private static final String ASK_TEXT = "User choice"; 
	private static final String ATTRIBUTE_MAPPING = "Attribute"; 
	private static final String STRUCTURE_MAPPING = "Structure"; 
	
	private SelectionEnum(int arg) {
		
		this.code = arg;

	}
	
	public int getCode() {
		
		return this.code;
	}
	
	public String toString() {
		
		String result = "";
		
		// Switches on the code, not on the constant. NONE prints as "", which
		// getSelectionEnumByString maps back to NONE.
		switch(this.code) {
		
		  case 0: {
			
			  result = "";
			  
			  break;
		  }
		  
		  case 1: {
			
			  result = STRUCTURE_MAPPING;
			  
			  break;
		  }
		  
		  case 2: {
			
			  result = ATTRIBUTE_MAPPING;
			  
			  break;
		  }
		  
		  case 3: {
			
			  result = ASK_TEXT;
			  
			  break;
		  }
		  
		  default: {
			
			  result = ""; 
		  }
		} // end switch

		return result;
	}
	
	/**
	 * Get SelectionEnum instance by given string
	 * 
	 * @param text the display text
	 * @return the matching instance, or NONE if no text matches
	 */
	public static SelectionEnum getSelectionEnumByString(String text) {
		
		if(text == null || text.equals("")) { //$NON-NLS-1$
			
			return NONE;
		}
		
		// Matching is exact and case-sensitive; any other text gives NONE.
		if(ASK_TEXT.equals(text)) {
			
			return ASK;
		}
		else if(ATTRIBUTE_MAPPING.equals(text)) {
			
			return ATTRIBUTE;
		}
		else if(STRUCTURE_MAPPING.equals(text)) {
			
			return STRUCTURE;
		}
		else {
			
			return NONE;
		}
	}
}
