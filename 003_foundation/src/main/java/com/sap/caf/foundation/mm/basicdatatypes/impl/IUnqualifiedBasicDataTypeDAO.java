/*
 * Declares the data-access contract for an unqualified basic data type. It extends the basic data
 * type DAO with a content component, a representation term and an ordered list of supplementary
 * components. It also adds factory methods for the restriction, component and context objects such
 * a type can own. Callers read the supplementary components as a collection and change them only
 * through the add, clear, remove, swap and move methods.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.ICodeListRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IContentComponent;
import com.sap.caf.foundation.mm.basicdatatypes.IDerivedXsdTypeRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IExistenceRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IFacetRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IIdentificationSchemeRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.ISupplementaryComponent;
import com.sap.caf.foundation.mm.context.IContextAttribute;
import com.sap.caf.foundation.mm.context.IContextualElement;
import com.sap.caf.foundation.mm.dictionary.IRepresentationTerm;

import java.util.Collection;

public interface IUnqualifiedBasicDataTypeDAO extends IBasicDataTypeDAO {

    IModel getEnclosingModel();

    IContentComponent getContentComponent();

    void setContentComponent( IContentComponent contentComponent );

    IRepresentationTerm getRepresentationTerm();

    void setRepresentationTerm( IRepresentationTerm representationTerm );

    /**
     * Returns a raw Collection, so callers must cast each element to ISupplementaryComponent
     * themselves.
     */
    Collection getSupplementaryComponents();

    void addToSupplementaryComponents( ISupplementaryComponent supplementaryComponent );

    /**
     * Clear and remove report their outcome through a Status, while add returns nothing.
     */
    Status clearSupplementaryComponents();

    Status removeFromSupplementaryComponents( ISupplementaryComponent supplementaryComponent );

    /**
     * Swap and move address entries by position, so the order of the list is part of what the DAO
     * keeps.
     */
    void swapSupplementaryComponents( int indexA, int indexB );

    void moveSupplementaryComponents( int fromIndex, int toIndex );

    ICodeListRestriction createCodeListRestriction();

    IContentComponent createContentComponent();

    IContextAttribute createContextAttribute();

    IContextualElement createContextualElement();

    IDerivedXsdTypeRestriction createDerivedXsdTypeRestriction();

    IExistenceRestriction createExistenceRestriction();

    IFacetRestriction createFacetRestriction();

    IIdentificationSchemeRestriction createIdentificationSchemeRestriction();

    ISupplementaryComponent createSupplementaryComponent();
}
