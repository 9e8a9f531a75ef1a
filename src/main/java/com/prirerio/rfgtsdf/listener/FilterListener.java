/*
 * Callback for a one-choice picker sheet. The sheet calls exactly one of these setters, chosen by
 * its type code, and passes the chosen option's text together with its position. The third option
 * listed, for example, arrives as optionId 3. Each implementer keeps the choice for its own field.
 */
package com.prirerio.rfgtsdf.listener;

/**
 * Receives the option picked in FullSheetDialogFragment, one method per type code (1 to 15), with
 * a 1-based index.
 */
public interface FilterListener {
    void setWorkType(String optionName, int optionId);

    void setIncome(String optionName, int optionId);

    void setSource(String optionName, int optionId);

    void setAge(String optionName, int optionId);

    void setSecurity(String optionName, int optionId);

    void setAccumulation(String optionName, int optionId);

    void setBusinessWater(String optionName, int optionId);

    void setBusinessAge(String optionName, int optionId);

    void setHouseValue(String optionName, int optionId);

    void setCarValue(String optionName, int optionId);

    void setInsuranceValue(String optionName, int optionId);

    void setSesameScore(String optionName, int optionId);

    void setParticlesAmount(String optionName, int optionId);

    void setCreditLimit(String optionName, int optionId);

    void setCreditReport(String optionName, int optionId);
}
