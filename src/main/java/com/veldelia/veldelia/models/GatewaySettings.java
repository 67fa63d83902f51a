/*
 * Flags for gateway use and QR display, plus English and Hindi instruction texts for QR and UPI
 * payment.
 */
package com.veldelia.veldelia.models;

public class GatewaySettings {

    public int id;

    public boolean disableGateway, showQRCode, redirectToGateway;

    public String howToDoPaymentQREng;
    public String howToDoPaymentQRHindi;
    public String howToDoPaymentUpiEng;
    public String howToDoPaymentUpiHindi;

}
