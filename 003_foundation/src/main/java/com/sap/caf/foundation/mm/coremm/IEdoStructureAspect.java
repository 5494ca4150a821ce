package com.sap.caf.foundation.mm.coremm;

/**
 * Structure aspect that carries the application, implementation and database table names.
 */
public interface IEdoStructureAspect extends IStructureAspect {


   /**
	* Logical application name.
	*/
	   java.lang.String getApplicationName();

   /**
	* Setter function for ApplicationName.
	*/
	   void setApplicationName(final  java.lang.String newApplicationName);


   /**
	* Implementation name of the EDO Structure.
	*/
	   java.lang.String getImplementationName();

   /**
	* Setter function for ImplementationName.
	*/
	   void setImplementationName(final  java.lang.String newImplementationName);


   /**
	* Table name in terms of the database.
	*/
	   java.lang.String getTableName();

   /**
	* Setter function for TableName. Table name in terms of the database.
	*/
	   void setTableName(final  java.lang.String newTableName);


}
