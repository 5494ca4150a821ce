/*
 * Declares the data-access contract for an XSD built-in type: its kind, its base type, and five
 * collections of related objects (components, derived types, facets, implicit restrictions and
 * restrictions). Each collection follows the same pattern: a raw-Collection getter, a void add,
 * and clear and remove calls that return a Status.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataTypeComponent;
import com.sap.caf.foundation.mm.basicdatatypes.IDerivedXsdTypeRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IFacet;
import com.sap.caf.foundation.mm.basicdatatypes.IFacetRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType;
import com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInTypeEnum;
import com.sap.caf.foundation.mm.coremm.impl.ITraceableDAO;

import java.util.Collection;

public interface IXsdBuiltInTypeDAO extends ITraceableDAO {

    IModel getEnclosingModel();

    IXsdBuiltInTypeEnum getKind();

    void setKind( IXsdBuiltInTypeEnum kind );

    /**
     * The base type and the derived-types collection both hold IXsdBuiltInType values, so one type
     * can point to its base and list the types derived from it.
     */
    IXsdBuiltInType getBaseType();

    void setBaseType( IXsdBuiltInType baseType );

    Collection getComponents();

    void addToComponents( IBasicDataTypeComponent component );

    Status clearComponents();

    Status removeFromComponents( IBasicDataTypeComponent component );

    Collection getDerivedTypes();

    void addToDerivedTypes( IXsdBuiltInType derivedType );

    Status clearDerivedTypes();

    Status removeFromDerivedTypes( IXsdBuiltInType derivedType );

    Collection getFacets();

    void addToFacets( IFacet facet );

    Status clearFacets();

    Status removeFromFacets( IFacet facet );

    Collection getImplicitRestrictions();

    void addToImplicitRestrictions( IFacetRestriction restriction );

    Status clearImplicitRestrictions();

    Status removeFromImplicitRestrictions( IFacetRestriction restriction );

    Collection getRestrictions();

    void addToRestrictions( IDerivedXsdTypeRestriction restriction );

    Status clearRestrictions();

    Status removeFromRestrictions( IDerivedXsdTypeRestriction restriction );

    /**
     * This is the only factory method here, and it creates facet restrictions.
     */
    IFacetRestriction createFacetRestriction();
}
