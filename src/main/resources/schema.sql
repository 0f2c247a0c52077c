CREATE TABLE IF NOT EXISTS op_sales_order (
    order_no VARCHAR(64) PRIMARY KEY,
    ref_order_no VARCHAR(64),
    order_type VARCHAR(8),
    shop_code VARCHAR(32),
    vip_off_code VARCHAR(32),
    order_time TIMESTAMP,
    prod_code VARCHAR(32),
    prod_uid VARCHAR(64),
    retail_price DECIMAL(12, 2),
    sale_price DECIMAL(12, 2),
    qty INT,
    pay_money DECIMAL(12, 2),
    use_bonus INT DEFAULT 0,
    calc_bonus INT DEFAULT 0,
    saler_code VARCHAR(32)
);
