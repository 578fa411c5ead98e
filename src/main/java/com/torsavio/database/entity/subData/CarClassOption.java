package com.torsavio.database.entity.subData;

/**
 * One car class option of a city, held in CityEntity's list; nothing reads its content yet.
 */
public class CarClassOption {
}
