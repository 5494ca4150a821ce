/*
 * Maps XML Schema built-in type names to shared IXSDType constants, which are inherited from
 * AbstractEnum or IXSDType and not defined here. There are two lookups: forName matches the
 * upper-case constant name, and forCustomId matches the schema spelling. createXSDType rebuilds a
 * constant from a persisted DAO by passing its enum id through forName. getDataInstance goes the
 * other way, creating a DAO for a model and returning that DAO's data object.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.gen.IDAOModelFactory;
import com.sap.caf.foundation.mfw.impl.AbstractEnum;
import com.sap.caf.foundation.mm.coremm.IXSDType;

public class XSDType extends AbstractEnum implements IXSDType { 
  
  /**
   * The model argument is not used. The result depends only on the DAO's enum id, converted to a
   * string and looked up by forName. It is null when that string names no constant, and a null
   * enum id throws a NullPointerException.
   */
  static public IXSDType createXSDType(IModel model,IXSDTypeDAO dao){
    IXSDType instance = forName(dao.getEnumId().toString());
    return instance;
  }
  
  /**
   * Both values go to AbstractEnum. Elsewhere in this class, id is compared in equals and passed
   * to the DAO factory.
   */
  public XSDType(Object id, String customId) {
    super(id, customId);
  }

  

  /**
   * Resolves the data instance of this type through a DAO created for the given model.
   */
  public Object getDataInstance(IModel atModel) {
    // The factory comes from the inherited model field's persistency provider, while the DAO is
    // created for atModel. The new DAO replaces the inherited dao field, so any later use of dao
    // sees this one.
    dao = ((IDAOModelFactory)
    model.getModelPersistencyProvider().getDAOFactory()).
      createXSDTypeDAO(atModel, id);
        
    return dao.getDataInstance();
  }

  
  /**
   * Checks if two IXSDType objects are the same <br>
   * @param xsdType the xsd type to be compared <br>
   * @return <code>true</code> when the xsd types is the same, 
   *         <code>false</code> otherwise <br>
   */
 public boolean equals(IXSDType xsdType)
 {
     // This overloads rather than overrides equals(Object), so it is chosen only when the
     // argument's static type is IXSDType. It compares this id with the other type's enum id, and
     // returns false when either this id or the argument is null.
     if ((id != null) && (xsdType != null))
         return id.equals(xsdType.getEnumId());
     else return false;
 }


  
  /**
   * Creates a IXSDType given the name of the XSDType Enum
   * @param name xsd type Enum Name
   * @return IXSDType
   */
  public final static IXSDType forName(String name) {
  
    // Matching is exact and case-sensitive. For example, "ANY_SIMPLE" keeps its underscore, and
    // "string" in lower case finds nothing here.
    if ("ANY".equals(name)) {
        return ANY;
    }
    if ("ANYURI".equals(name)) {
        return ANYURI;
    }
    if ("ANY_SIMPLE".equals(name)) {
        return ANY_SIMPLE;
    }
    if ("BASE64BINARY".equals(name)) {
        return BASE64BINARY;
    }
    if ("BOOLEAN".equals(name)) {
        return BOOLEAN;
    }
    if ("BYTE".equals(name)) {
        return BYTE;
    }
    if ("DATE".equals(name)) {
        return DATE;
    }
    if ("DATETIME".equals(name)) {
        return DATETIME;
    }
    if ("DECIMAL".equals(name)) {
        return DECIMAL;
    }
    if ("DOUBLE".equals(name)) {
        return DOUBLE;
    }
    if ("DURATION".equals(name)) {
        return DURATION;
    }
    if ("FLOAT".equals(name)) {
        return FLOAT;
    }
    if ("GDAY".equals(name)) {
        return GDAY;
    }
    if ("GMONTH".equals(name)) {
        return GMONTH;
    }
    if ("GMONTHDAY".equals(name)) {
        return GMONTHDAY;
    }
    if ("GYEAR".equals(name)) {
        return GYEAR;
    }
    if ("GYEARMONTH".equals(name)) {
        return GYEARMONTH;
    }
    if ("HEXBINARY".equals(name)) {
        return HEXBINARY;
    }
    if ("IDREF".equals(name)) {
        return IDREF;
    }
    if ("INT".equals(name)) {
        return INT;
    }
    if ("INTEGER".equals(name)) {
        return INTEGER;
    }
    if ("LONG".equals(name)) {
        return LONG;
    }
    if ("NOTATION".equals(name)) {
        return NOTATION;
    }
    if ("QNAME".equals(name)) {
        return QNAME;
    }
    if ("SHORT".equals(name)) {
        return SHORT;
    }
    if ("STRING".equals(name)) {
        return STRING;
    }
    if ("TIME".equals(name)) {
        return TIME;
    }
    if ("UNSIGNEDBYTE".equals(name)) {
        return UNSIGNEDBYTE;
    }
    if ("UNSIGNEDINT".equals(name)) {
        return UNSIGNEDINT;
    }
    if ("UNSIGNEDSHORT".equals(name)) {
        return UNSIGNEDSHORT;
    }
    
    // Unknown and null names both fall through to null, so callers such as createXSDType must
    // handle a null result.
    return null;
}
  
  /**
   * Creates a IXSDType given the name of the XSDType
   * @param customId xsd type name
   * @return IXSDType
   */
  public final static IXSDType forCustomId(String customId) {
  
    // Keys use the XML Schema spelling, for example "anySimpleType" gives ANY_SIMPLE and
    // "dateTime" gives DATETIME. The set of constants is the same as in forName.
    if ("anyType".equals(customId)) {
        return ANY;
    }
    if ("anyURI".equals(customId)) {
        return ANYURI;
    }
    if ("anySimpleType".equals(customId)) {
        return ANY_SIMPLE;
    }
    if ("base64Binary".equals(customId)) {
        return BASE64BINARY;
    }
    if ("boolean".equals(customId)) {
        return BOOLEAN;
    }
    if ("byte".equals(customId)) {
        return BYTE;
    }
    if ("date".equals(customId)) {
        return DATE;
    }
    if ("dateTime".equals(customId)) {
        return DATETIME;
    }
    if ("decimal".equals(customId)) {
        return DECIMAL;
    }
    if ("double".equals(customId)) {
        return DOUBLE;
    }
    if ("duration".equals(customId)) {
        return DURATION;
    }
    if ("float".equals(customId)) {
        return FLOAT;
    }
    if ("gDay".equals(customId)) {
        return GDAY;
    }
    if ("gMonth".equals(customId)) {
        return GMONTH;
    }
    if ("gMonthDay".equals(customId)) {
        return GMONTHDAY;
    }
    if ("gYear".equals(customId)) {
        return GYEAR;
    }
    if ("gYearMonth".equals(customId)) {
        return GYEARMONTH;
    }
    if ("hexBinary".equals(customId)) {
        return HEXBINARY;
    }
    // IDREF and NOTATION are spelled the same here as in forName, so either lookup accepts them.
    if ("IDREF".equals(customId)) {
        return IDREF;
    }
    if ("int".equals(customId)) {
        return INT;
    }
    if ("integer".equals(customId)) {
        return INTEGER;
    }
    if ("long".equals(customId)) {
        return LONG;
    }
    if ("NOTATION".equals(customId)) {
        return NOTATION;
    }
    if ("QName".equals(customId)) {
        return QNAME;
    }
    if ("short".equals(customId)) {
        return SHORT;
    }
    if ("string".equals(customId)) {
        return STRING;
    }
    if ("time".equals(customId)) {
        return TIME;
    }
    if ("unsignedByte".equals(customId)) {
        return UNSIGNEDBYTE;
    }
    if ("unsignedInt".equals(customId)) {
        return UNSIGNEDINT;
    }
    if ("unsignedShort".equals(customId)) {
        return UNSIGNEDSHORT;
    }
    
    // A null or unrecognised id returns null rather than throwing.
    return null;
}
  
    
 
}
