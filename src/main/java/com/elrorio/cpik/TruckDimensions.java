package com.elrorio.cpik;

/**
 * A plain holder with public fields and no validation. Zero or negative values pass through
 * unchanged.
 */
public class TruckDimensions {
    
    /**
     * Creates a new TruckDimensions object. Each field must be set manually or it will default to 0.
     */
    public TruckDimensions() {
        // Units follow the field names: inches for length, width and height, pounds for weight.
        lengthInInches = 0;
        widthInInches = 0;
        heightInInches = 0;
        weightInPounds = 0;
        numAxles = 0;
    }
    
    /**
     * Creates a new TruckDimensions object, initialized with the passed values
     * @param lengthInInches The length of the truck.
     * @param widthInInches The width of the truck.
     * @param heightInInches The height of the truck.
     * @param weightInPounds The weight of the truck.
     * @param numAxles The numAxles of the truck.
     */
    public TruckDimensions(int lengthInInches, int widthInInches, int heightInInches, 
                           int weightInPounds, int numAxles) {
        this.lengthInInches = lengthInInches;
        this.widthInInches = widthInInches;
        this.heightInInches = heightInInches;
        this.weightInPounds = weightInPounds;
        this.numAxles = numAxles;
    }
    
    public int lengthInInches;
    public int widthInInches;
    public int heightInInches;
    
    public int weightInPounds;
    public int numAxles;
    
}
