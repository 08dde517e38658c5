-- The tables that migrate-internal updates on a database: one row per object and one per attribute value,
-- typed by the object's type.
CREATE TABLE _objects (id VARCHAR(40), type VARCHAR(80));
CREATE TABLE _attributes (object VARCHAR(40), type VARCHAR(80), name VARCHAR(80), value TEXT);
