package com.sap.caf.foundation.mm.coremm;

/**
 * The CCTS content component of a type aspect. It carries a default value and UI text.
 */
public interface ICctsComponentAttributeAspect extends IAttributeAspect {


   /**
	* Default value, if no content is specified.
	*/
	   java.lang.String getDefaultValue();

   /**
	* Setter function for DefaultValue. Default value, if no content 
	* is specified.
	*/
	   void setDefaultValue(final  java.lang.String newDefaultValue);


   /**
	* Text for UI.
	*/
	   java.lang.String getUiText();

   /**
	* Setter function for UIText. Text for UI.
	*/
	   void setUiText(final  java.lang.String newUiText);


   /**
	* CCTS Type of the Content Component.
	*/
	  ICctsTypeStructureAspect getType();


}
