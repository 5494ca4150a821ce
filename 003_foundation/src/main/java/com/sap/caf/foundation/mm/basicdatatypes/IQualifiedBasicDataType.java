package com.sap.caf.foundation.mm.basicdatatypes;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.dictionary.IQualifierTerm;

import java.util.List;

// START USER CODE-DOCU
/**
 * This is the AI for a class diagram element. See the table on the right side for a complete list of properties of
 * QualifiedBasicDataType.<br>
 * <br>
 */
// END USER CODE-DOCU
public interface IQualifiedBasicDataType extends IBasicDataType {
	
	// START USER CODE-DOCU
	/**
	 * Provides access to the base type of the qualified basic data type. As a base type all {@link IBasicDataType}s
	 * can be used, including the correlate unqualified basic datatype.
	 * 
	 * @return the base {@link IBasicDataType}
	 */
	// END USER CODE-DOCU
	public IBasicDataType getBaseType();
	
	// START USER CODE-DOCU
	/**
	 * Sets the base type of a qualified basic data type. @see #getBaseType()
	 * 
	 * @param newBaseType the new base type of the qualified basic data type
	 */
	// END USER CODE-DOCU
	public void setBaseType( IBasicDataType newBaseType );
	
	// START USER CODE-DOCU
	/**
	 * Removes the base type of this qualified basic data type.
	 * 
	 * @return the status
	 */
	// END USER CODE-DOCU
	public Status removeBaseType();
	
	// START USER CODE-DOCU
	/**
	 * This operation returns a list of Qualify Terms that have been applied to the {@link IQualifiedBasicDataType}  AND 
	 * which have been applied to some of the {@link IBasicDataType} / {@link IUnqualifiedBasicDataType} from which 
	 * the {@link IQualifiedBasicDataType} is  derived. 
	 * <br><br>
	 * <b>Remark:</b> In case of MCC there has to be taken the assumption, that only sole quantifier terms are set, in order to
	 * avoid returning elements with a not matching order. 
	 * <br><br>
	 * Thus, we have to pull the  {@link IQualifierTerm}s when building our class tree.
	 * 
	 * @return List of {@link IQualifierTerm}s
	 */
	// END USER CODE-DOCU
	public List<IQualifierTerm> getQualifierTerms();
	
	// START USER CODE-DOCU
	/**
	 * Adds a qualifier term to the basic data type and thus to the list of qualifier terms which shall be applied to
	 * the physical basic data type.
	 * 
	 * @param newQualifierTerm the new qualifier term
	 */
	// END USER CODE-DOCU
	public void addToQualifierTerms( IQualifierTerm newQualifierTerm );
	
	// START USER CODE-DOCU
	/**
	 * Removes a qualifier term from the qualifier terms within the qualified basic data type definition.
	 * 
	 * @param qualifierTerm the qualifier term that has to be removed
	 * @return the status
	 */
	// END USER CODE-DOCU
	public Status removeFromQualifierTerms( IQualifierTerm qualifierTerm );
	
	// START USER CODE-DOCU
	/**
	 * Removes all qualifieterms from a qualified datatype
	 * 
	 * @return the status
	 */
	// END USER CODE-DOCU
	public Status clearQualifierTerms();


	/**
	 * Swaps two positions within the list of qualifier terms.
	 */
	public Status swapQualifierTerms( int i1, int i2 );


	// START USER CODE-DOCU
	/**
	 * Move Value position 
	 */
	// END USER CODE-DOCU
	public Status moveQualifierTerms( int oldIndex, int newIndex );
}
