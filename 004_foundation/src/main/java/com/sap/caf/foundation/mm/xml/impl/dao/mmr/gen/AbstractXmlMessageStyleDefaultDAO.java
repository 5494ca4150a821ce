/*
 * Holds the message style of an XmlMessageStyle repository object as an IXmlMessageStyleEnum and
 * translates between that and the repository's own enumeration literal. readAttributes converts
 * the repository value into the field after the single-argument constructor creates a new
 * repository object, and setStyle writes the field and the repository together. A null style
 * passes through as null in both directions.
 */
package com.sap.caf.foundation.mm.xml.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TraceableCustomDAO;
import com.sap.caf.foundation.mm.xml.IXmlMessageStyleEnum;
import com.sap.caf.foundation.mm.xml.impl.IXmlMessageStyleDAO;
import com.sap.caf.foundation.mm.xml.impl.XmlMessageStyleEnum;
import com.sap.xml.XmlMessageStyle;
import com.sap.xml.XmlMessageStyleEnumEnum;
import com.sap.xml.XmlPackage;

public abstract class AbstractXmlMessageStyleDefaultDAO extends TraceableCustomDAO implements IXmlMessageStyleDAO {

    /** mmrInstance**/
    private XmlMessageStyle getMMRInstance() {
        return (XmlMessageStyle) mmrInstance;
    }

    /**Read Attributes**/
    @Override
    protected void readAttributes() {
        super.readAttributes();

        XmlMessageStyle element = getMMRInstance();

        Object data = element.getStyle();
        if (data == null) {
              Style = null;
        } else {
               // The repository literal is matched to the model enumeration by its string form, so
               // both enumerations are looked up by the same literal names.
               Style = XmlMessageStyleEnum.forName(data.toString());
        }

    }

    /** constructors**/
    protected AbstractXmlMessageStyleDefaultDAO() {
        super();
    }

    public AbstractXmlMessageStyleDefaultDAO(final IModel model) {
        this.model = model;
        this.daoFactory =
            (DAOMMRModelFactory) model.getModelPersistencyProvider(). getDAOFactory();
        // create MMR instance
        XmlPackage mmPackage = (XmlPackage) getConnection().getRepository().selectRefPackage(XmlPackage.QUALIFIED_NAME_MOF);
        // The new repository object is created in the XmlPackage selected from the connection's
        // repository, and readAttributes then fills Style from it.
        this.mmrInstance = mmPackage.getXmlMessageStyle().createXmlMessageStyle();

        readAttributes();
    }

    public AbstractXmlMessageStyleDefaultDAO(final IModel model, final XmlMessageStyle mmrInstance) {
        super(model, mmrInstance);
    }

    protected IXmlMessageStyleEnum Style;

    /**
     * Getter for Style
     */
    @Override
    public IXmlMessageStyleEnum getStyle() {

        return Style;
    }

    /**
     * Setter for Style
     */
    @Override
    public void setStyle(IXmlMessageStyleEnum Style) {

	   if (Style==null) {
		
              this.Style = null;
              getMMRInstance().setStyle(null);
	   } else {
              this.Style = Style;
              // The enum id is cast to String and looked up by name in the repository enumeration,
              // the reverse of the mapping done in readAttributes.
              com.sap.xml.XmlMessageStyleEnum mmrArg = 
              XmlMessageStyleEnumEnum.forName((String) Style.getEnumId());

              getMMRInstance().setStyle(mmrArg); 

            }
    }
}
