/*
 * Holds one recipe as plain fields: an int id plus strings for the name, image, prep time,
 * category, fifteen ingredient slots and seven step slots. Callers fill it through setters.
 * Getters exist only for id, name and image, the three values that DatabaseHandler writes to and
 * reads from the favourites table.
 */
package com.adapter;

/**
 * One recipe row of the gravy table, or of the favourites table, which fills only id, name and
 * image.
 */
public class Message {

    /**
     * DatabaseHandler stores this as text with "" + id and reads it back with getInt, so a
     * favourite keeps its number: 5 is written as "5" and read as 5.
     */
    private int id;
    private String recipe_name;
    private String recipe_image;
    private String preptime;
    private String category_name;
    /**
     * The numbered slots ingredients1 to ingredients15 and step1 to step7 mirror the columns that
     * Catagorymassage reads by prefix and number. Any slot a caller never sets stays null.
     */
    private String ingredients1;
    private String ingredients2;
    private String ingredients3;
    private String ingredients4;
    private String ingredients5;
    private String ingredients6;
    private String ingredients7;
    private String ingredients8;
    private String ingredients9;
    private String ingredients10;
    private String ingredients11;
    private String ingredients12;
    private String ingredients13;
    private String ingredients14;
    private String ingredients15;
    private String step1;
    private String step2;
    private String step3;
    private String step4;
    private String step5;
    private String step6;
    private String step7;

    /**
     * DatabaseHandler.addOneFavorite and deleteFavorites key the favourites table on this value.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * DatabaseHandler copies this and the image string into the favourites row, so they must be
     * set before adding a favourite.
     */
    public String getRecipe_name() {
        return recipe_name;
    }

    public void setRecipe_name(String recipe_name) {
        this.recipe_name = recipe_name;
    }

    public String getRecipe_image() {
        return recipe_image;
    }

    public void setRecipe_image(String recipe_image) {
        this.recipe_image = recipe_image;
    }

    /**
     * From here down each setter has no matching getter in this class, so these values can be
     * written here but not read back through it.
     */
    public void setPreptime(String preptime) {
        this.preptime = preptime;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setIngredients1(String ingredients1) {
        this.ingredients1 = ingredients1;
    }

    public void setIngredients2(String ingredients2) {
        this.ingredients2 = ingredients2;
    }

    public void setIngredients3(String ingredients3) {
        this.ingredients3 = ingredients3;
    }

    public void setIngredients4(String ingredients4) {
        this.ingredients4 = ingredients4;
    }

    public void setIngredients5(String ingredients5) {
        this.ingredients5 = ingredients5;
    }

    public void setIngredients6(String ingredients6) {
        this.ingredients6 = ingredients6;
    }

    public void setIngredients7(String ingredients7) {
        this.ingredients7 = ingredients7;
    }

    public void setIngredients8(String ingredients8) {
        this.ingredients8 = ingredients8;
    }

    public void setIngredients9(String ingredients9) {
        this.ingredients9 = ingredients9;
    }

    public void setIngredients10(String ingredients10) {
        this.ingredients10 = ingredients10;
    }

    public void setIngredients11(String ingredients11) {
        this.ingredients11 = ingredients11;
    }

    public void setIngredients12(String ingredients12) {
        this.ingredients12 = ingredients12;
    }

    public void setIngredients13(String ingredients13) {
        this.ingredients13 = ingredients13;
    }

    public void setIngredients14(String ingredients14) {
        this.ingredients14 = ingredients14;
    }

    public void setIngredients15(String ingredients15) {
        this.ingredients15 = ingredients15;
    }

    public void setStep1(String step1) {
        this.step1 = step1;
    }

    public void setStep2(String step2) {
        this.step2 = step2;
    }

    public void setStep3(String step3) {
        this.step3 = step3;
    }

    public void setStep4(String step4) {
        this.step4 = step4;
    }

    public void setStep5(String step5) {
        this.step5 = step5;
    }

    public void setStep6(String step6) {
        this.step6 = step6;
    }

    public void setStep7(String step7) {
        this.step7 = step7;
    }
}
