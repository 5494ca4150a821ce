/*
 * Declares the data-access contract behind a type foundation. On top of the qualified-name
 * accessors it inherits, it reads the enclosing model and reads and writes the aggregation kind,
 * the flavor and the technical namespace as enum or namespace objects.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.IDataTypeFlavorEnum;
import com.sap.caf.foundation.mm.basicdatatypes.ITypeAggregationKindEnum;
import com.sap.caf.foundation.mm.coremm.impl.IQualifiedNameDAO;
import com.sap.caf.foundation.mm.xml.ITechnicalNamespace;

public interface ITypeFoundationDAO extends IQualifiedNameDAO {

    IModel getEnclosingModel();

    ITypeAggregationKindEnum getAggregationKind();

    void setAggregationKind( ITypeAggregationKindEnum aggregationKind );

    IDataTypeFlavorEnum getFlavor();

    void setFlavor( IDataTypeFlavorEnum flavor );

    ITechnicalNamespace getTechnicalNamespace();

    void setTechnicalNamespace( ITechnicalNamespace technicalNamespace );
}
