package com.prirerio.rfgtsdf.listener;

/**
 * Receives the option picked in FullSheetDialogFragment, one method per type code (1 to 15), with
 * a 1-based index.
 */
public interface FilterListener {
    void selectOption1(String optionName, int optionId);

    void selectOption2(String optionName, int optionId);

    void selectOption3(String optionName, int optionId);

    void selectOption4(String optionName, int optionId);

    void selectOption5(String optionName, int optionId);

    void selectOption6(String optionName, int optionId);

    void selectOption7(String optionName, int optionId);

    void selectOption8(String optionName, int optionId);

    void selectOption9(String optionName, int optionId);

    void selectOption10(String optionName, int optionId);

    void selectOption11(String optionName, int optionId);

    void setSesameScore(String optionName, int optionId);

    void setParticlesAmount(String optionName, int optionId);

    void setCreditLimit(String optionName, int optionId);

    void setCreditReport(String optionName, int optionId);
}
