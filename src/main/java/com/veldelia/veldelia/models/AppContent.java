/*
 * Plain data holder of app-wide content: contact and social links, plan payment links, video links
 * and boolean switches for screen sections. It has no methods, so every field stays 0, false or
 * null until assigned.
 */
package com.veldelia.veldelia.models;

public class AppContent {

    public int id;

    public String knowMoreLinkEng, knowMoreLinkHindi;
    public String email;
    public String whatsapp;
    public String twitter, youtube, facebook, instagram, defaultLanguage;
    public boolean singleLanguage;
    public String whatsappChannel, telegram;

    public boolean showPlatinumPlan, showGoldPlan, showSilverPlan;
    public String platinumPlanPaymentLink, goldPlanPaymentLink, silverPlanPaymentLink;
    public boolean showVisitWebsite, showKnowMore, showSocials;
    public boolean showWhatsapp, showWhatsappScreen;
    public String videoEng, videoHindi;

    public String appLink;

    /**
     * showSocialsOnHomepage and showSocialsOnHomePage are separate fields that differ only in
     * case, and each is set independently.
     */
    public boolean showSocialsOnHomepage, showSocialsOnHomePage, showSocialsOnContact;
    public boolean showWhatsappChat, showWhatsappChatOnMainPage;
    public boolean showDemoMessage;
    public boolean showReferral;

}
