package com.sap.caf.foundation.mm.coremm;

/**
 * A key and value pair owned by a single configuration.
 */
public interface IEntry extends ITraceable {


   /**
	* Key of the configuration entry.
	*/
	   java.lang.String getKey();

   /**
	* Setter function for Key. Key of the configuration entry.
	*/
	   void setKey(final  java.lang.String newKey);


   /**
	* Value of the configuration entry.
	*/
	   java.lang.String getValue();

   /**
	* Setter function for Value. Value of the configuration entry.
	*/
	   void setValue(final  java.lang.String newValue);


   /**
	* Configuration of this entry.
	*/
	  IConfiguration getConfiguration();


}
